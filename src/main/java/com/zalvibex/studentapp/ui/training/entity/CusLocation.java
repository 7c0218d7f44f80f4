/*
 * Gson target for a location snapshot serialized field by field; each @SerializedName keeps the
 * JSON key and the Java name identical. The nested MExtrasbean and MParcelledDatabean classes
 * follow the objects under mExtras and mExtras.mParcelledData, so Gson fills the whole tree in one
 * pass. Keys missing from the JSON leave numbers at 0, booleans at false and references at null.
 */
package com.zalvibex.studentapp.ui.training.entity;

import com.google.gson.annotations.SerializedName;

public class CusLocation {


    /**
     * mAltitudeAccuracyMeters : 0.0
     * mAltitudeMeters : 0.0
     * mBearingAccuracyDegrees : 0.0
     * mBearingDegrees : 0.0
     * mElapsedRealtimeNs : 0
     * mElapsedRealtimeUncertaintyNs : 0.0
     * mExtras : {"mClassLoader":null,"mFlags":-1168240640,"mLazyValues":{},"mMap":null,"mOwnsLazyValues":false,"mParcelledByNative":false,"mParcelledData":{"mAllowSquashing":false,"mClassCookies":null,"mFlags":1,"mNativePtr":0,"mNativeSize":0,"mOwnsNativeParcelObject":false,"mPoolNext":null,"mReadSquashableParcelables":{},"mReadWriteHelper":{},"mRecycled":false,"mStack":{},"mWrittenSquashableParcelables":{}},"mWeakParcelledData":{}}
     * mFieldsMask : 0
     * mHorizontalAccuracyMeters : 58.279998779296875
     * mLatitudeDegrees : 0.0
     * mLongitudeDegrees : 0.0
     * mMslAltitudeAccuracyMeters : 0.0
     * mMslAltitudeMeters : 0.0
     * mProvider : network
     * mSpeedAccuracyMetersPerSecond : 0.0
     * mSpeedMetersPerSecond : 0.0
     * mTimeMs : 1595898628718
     */

    @SerializedName("mAltitudeAccuracyMeters")
    public double mAltitudeAccuracyMeters;
    @SerializedName("mAltitudeMeters")
    public double mAltitudeMeters;
    @SerializedName("mBearingAccuracyDegrees")
    public double mBearingAccuracyDegrees;
    @SerializedName("mBearingDegrees")
    public double mBearingDegrees;
    /**
     * A long is needed here because a nanosecond count passes the int limit of 2147483647 after
     * about 2.1 seconds.
     */
    @SerializedName("mElapsedRealtimeNs")
    public long mElapsedRealtimeNs;
    @SerializedName("mElapsedRealtimeUncertaintyNs")
    public double mElapsedRealtimeUncertaintyNs;
    @SerializedName("mExtras")
    public MExtrasbean mExtras;
    @SerializedName("mFieldsMask")
    public int mFieldsMask;
    /**
     * Accuracy values are doubles in the unit their suffix names, so fractional JSON values keep
     * their decimals.
     */
    @SerializedName("mHorizontalAccuracyMeters")
    public double mHorizontalAccuracyMeters;
    /**
     * Latitude and longitude are in degrees; JSON without these keys yields 0.0 for both, which
     * cannot be told apart from a real reading at that point.
     */
    @SerializedName("mLatitudeDegrees")
    public double mLatitudeDegrees;
    @SerializedName("mLongitudeDegrees")
    public double mLongitudeDegrees;
    @SerializedName("mMslAltitudeAccuracyMeters")
    public double mMslAltitudeAccuracyMeters;
    @SerializedName("mMslAltitudeMeters")
    public double mMslAltitudeMeters;
    /**
     * A plain string, left null when the key is absent.
     */
    @SerializedName("mProvider")
    public String mProvider;
    @SerializedName("mSpeedAccuracyMetersPerSecond")
    public double mSpeedAccuracyMetersPerSecond;
    @SerializedName("mSpeedMetersPerSecond")
    public double mSpeedMetersPerSecond;
    /**
     * Milliseconds held in a long, since a millisecond timestamp is far beyond int range.
     */
    @SerializedName("mTimeMs")
    public long mTimeMs;

    /**
     * Receives the object under mExtras; Object-typed members get Gson's generic values, such as
     * maps for JSON objects and null for JSON null.
     */
    public static class MExtrasbean {
        /**
         * mClassLoader : null
         * mFlags : -1168240640
         * mLazyValues : {}
         * mMap : null
         * mOwnsLazyValues : false
         * mParcelledByNative : false
         * mParcelledData : {"mAllowSquashing":false,"mClassCookies":null,"mFlags":1,"mNativePtr":0,"mNativeSize":0,"mOwnsNativeParcelObject":false,"mPoolNext":null,"mReadSquashableParcelables":{},"mReadWriteHelper":{},"mRecycled":false,"mStack":{},"mWrittenSquashableParcelables":{}}
         * mWeakParcelledData : {}
         */

        @SerializedName("mClassLoader")
        public Object mClassLoader;
        /**
         * Read as an int, so a JSON number outside int range fails to parse rather than being
         * truncated.
         */
        @SerializedName("mFlags")
        public int mFlags;
        @SerializedName("mLazyValues")
        public Object mLazyValues;
        @SerializedName("mMap")
        public Object mMap;
        @SerializedName("mOwnsLazyValues")
        public boolean mOwnsLazyValues;
        @SerializedName("mParcelledByNative")
        public boolean mParcelledByNative;
        /**
         * Typed as a nested bean rather than Object, so its keys are mapped to named fields
         * instead of a generic map.
         */
        @SerializedName("mParcelledData")
        public MParcelledDatabean mParcelledData;
        @SerializedName("mWeakParcelledData")
        public Object mWeakParcelledData;

        /**
         * Receives the object under mParcelledData; mNativePtr is a long, so values above int
         * range still parse, while mNativeSize is an int.
         */
        public static class MParcelledDatabean {
            /**
             * mAllowSquashing : false
             * mClassCookies : null
             * mFlags : 1
             * mNativePtr : 0
             * mNativeSize : 0
             * mOwnsNativeParcelObject : false
             * mPoolNext : null
             * mReadSquashableParcelables : {}
             * mReadWriteHelper : {}
             * mRecycled : false
             * mStack : {}
             * mWrittenSquashableParcelables : {}
             */

            @SerializedName("mAllowSquashing")
            public boolean mAllowSquashing;
            @SerializedName("mClassCookies")
            public Object mClassCookies;
            @SerializedName("mFlags")
            public int mFlags;
            @SerializedName("mNativePtr")
            public long mNativePtr;
            @SerializedName("mNativeSize")
            public int mNativeSize;
            @SerializedName("mOwnsNativeParcelObject")
            public boolean mOwnsNativeParcelObject;
            @SerializedName("mPoolNext")
            public Object mPoolNext;
            @SerializedName("mReadSquashableParcelables")
            public Object mReadSquashableParcelables;
            @SerializedName("mReadWriteHelper")
            public MReadWriteHelperbean mReadWriteHelper;
            @SerializedName("mRecycled")
            public boolean mRecycled;
            @SerializedName("mStack")
            public Object mStack;
            @SerializedName("mWrittenSquashableParcelables")
            public Object mWrittenSquashableParcelables;

            /**
             * Has no fields, so Gson ignores any keys inside mReadWriteHelper and keeps only
             * whether the object was present or null.
             */
            public static class MReadWriteHelperbean {
            }
        }

    }
}
