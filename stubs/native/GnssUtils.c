/*
 * libGnssUtils: the native side of com.rennoto.signal.rtk.GnssUtils, absent from the tree.
 * Geodetic (latitude, longitude in degrees, ellipsoidal height in metres) <-> local east-north-up
 * coordinates around a reference point, on the WGS-84 ellipsoid.
 */
#include <jni.h>
#include <math.h>

#define WGS84_A 6378137.0
#define WGS84_F (1.0 / 298.257223563)
#define DEG2RAD (M_PI / 180.0)

static const double E2 = WGS84_F * (2.0 - WGS84_F);

static void geodetic_to_ecef(double lat, double lon, double h, double *x, double *y, double *z) {
    double sl = sin(lat * DEG2RAD), cl = cos(lat * DEG2RAD);
    double n = WGS84_A / sqrt(1.0 - E2 * sl * sl);
    *x = (n + h) * cl * cos(lon * DEG2RAD);
    *y = (n + h) * cl * sin(lon * DEG2RAD);
    *z = (n * (1.0 - E2) + h) * sl;
}

static void ecef_to_geodetic(double x, double y, double z, double *lat, double *lon, double *h) {
    double p = sqrt(x * x + y * y);
    double phi = atan2(z, p * (1.0 - E2)), n = WGS84_A;
    for (int i = 0; i < 10; i++) {
        double s = sin(phi);
        n = WGS84_A / sqrt(1.0 - E2 * s * s);
        phi = atan2(z + E2 * n * s, p);
    }
    *lat = phi / DEG2RAD;
    *lon = atan2(y, x) / DEG2RAD;
    *h = p / cos(phi) - n;
}

JNIEXPORT void JNICALL Java_com_rennoto_signal_rtk_GnssUtils_geodetic2Enu(JNIEnv *env, jclass cls,
        jdouble lat, jdouble lon, jdouble h, jdouble lat0, jdouble lon0, jdouble h0, jdoubleArray out) {
    double x, y, z, x0, y0, z0;
    geodetic_to_ecef(lat, lon, h, &x, &y, &z);
    geodetic_to_ecef(lat0, lon0, h0, &x0, &y0, &z0);
    double dx = x - x0, dy = y - y0, dz = z - z0;
    double sp = sin(lat0 * DEG2RAD), cp = cos(lat0 * DEG2RAD);
    double sl = sin(lon0 * DEG2RAD), cl = cos(lon0 * DEG2RAD);
    jdouble enu[3];
    enu[0] = -sl * dx + cl * dy;
    enu[1] = -sp * cl * dx - sp * sl * dy + cp * dz;
    enu[2] = cp * cl * dx + cp * sl * dy + sp * dz;
    (*env)->SetDoubleArrayRegion(env, out, 0, 3, enu);
}

JNIEXPORT void JNICALL Java_com_rennoto_signal_rtk_GnssUtils_enu2Geodetic(JNIEnv *env, jclass cls,
        jdouble e, jdouble n, jdouble u, jdouble lat0, jdouble lon0, jdouble h0, jdoubleArray out) {
    double x0, y0, z0;
    geodetic_to_ecef(lat0, lon0, h0, &x0, &y0, &z0);
    double sp = sin(lat0 * DEG2RAD), cp = cos(lat0 * DEG2RAD);
    double sl = sin(lon0 * DEG2RAD), cl = cos(lon0 * DEG2RAD);
    double x = x0 - sl * e - sp * cl * n + cp * cl * u;
    double y = y0 + cl * e - sp * sl * n + cp * sl * u;
    double z = z0 + cp * n + sp * u;
    jdouble llh[3];
    ecef_to_geodetic(x, y, z, &llh[0], &llh[1], &llh[2]);
    (*env)->SetDoubleArrayRegion(env, out, 0, 3, llh);
}

JNIEXPORT jint JNICALL Java_com_rennoto_signal_rtk_GnssUtils_init(JNIEnv *env, jclass cls, jobject context) {
    return 0;
}
