/*
 * Holds the user's teaching sign-in authorization and the current sign-in as plain getter/setter
 * beans nested two levels deep: UserConfigBean, then UserTeachAuthInfo, then SignInInfo. The three
 * boolean helpers read down that chain. Each returns false at the first missing level instead of
 * throwing.
 */
package com.zalvibex.network.http.entity;

import java.io.Serializable;

/**
 * The user's own settings kept on the server as a JSON text (/v1/user/config): for now the
 * authorization for the teaching sign-in and the sign-in in progress.
 */
public class UserConfigBean implements Serializable {
    /**
     * Compared against UserTeachAuthInfo.district in isYunNan.
     */
    private static final String DISTRICT_YUNNAN = "530000";

    /**
     * Null means the user has no teaching authorization; all three helpers start from this null
     * check.
     */
    private UserTeachAuthInfo teachAuthInfo;

    public UserTeachAuthInfo getTeachAuthInfo() {
        return teachAuthInfo;
    }

    public void setTeachAuthInfo(UserTeachAuthInfo teachAuthInfo) {
        this.teachAuthInfo = teachAuthInfo;
    }

    /**
     * Authorized for the teaching sign-in.
     */
    public boolean isTeachAuth() {
        // Only the presence of the object counts; none of its fields are checked.
        return teachAuthInfo != null;
    }

    /**
     * Authorized in Yunnan (district 530000); every other district is served as Sichuan.
     */
    public boolean isYunNan() {
        // The constant is the receiver of equals, so a null district gives false rather than an
        // exception.
        return teachAuthInfo != null && DISTRICT_YUNNAN.equals(teachAuthInfo.getDistrict());
    }

    /**
     * A sign-in is in progress (signed in and not signed out).
     */
    public boolean isSignIn() {
        // Only the signIn flag is compared, against the text "1". A null SignInInfo or any other
        // value gives false, and signOut is not read here.
        return teachAuthInfo != null && teachAuthInfo.getSignInInfo() != null
                && "1".equals(teachAuthInfo.getSignInInfo().getSignIn());
    }

    /**
     * The authorized person's identity, district and school data, plus the sign-in currently held
     * for them.
     */
    public static class UserTeachAuthInfo implements Serializable {
        private String name;
        private String idCard;
        private String mobile;
        private String district;
        private String traintype;
        private String inscode;
        private String schname;
        private String stunum;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int studentId;
        /**
         * Null when no sign-in is held, which isSignIn treats as not signed in.
         */
        private SignInInfo signInInfo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getTraintype() {
            return traintype;
        }

        public void setTraintype(String traintype) {
            this.traintype = traintype;
        }

        public String getInscode() {
            return inscode;
        }

        public void setInscode(String inscode) {
            this.inscode = inscode;
        }

        public String getSchname() {
            return schname;
        }

        public void setSchname(String schname) {
            this.schname = schname;
        }

        public String getStunum() {
            return stunum;
        }

        public void setStunum(String stunum) {
            this.stunum = stunum;
        }

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public SignInInfo getSignInInfo() {
            return signInInfo;
        }

        public void setSignInInfo(SignInInfo signInInfo) {
            this.signInInfo = signInInfo;
        }

        /**
         * The sign-in in progress: "1"/"0" flags, the time it started, and what it is for.
         */
        public static class SignInInfo implements Serializable {
            private String signIn;
            private String signOut;
            private long signTimer;
            private String subject;
            private String course;
            private String trainproject;
            /**
             * Both booleans read false when never set.
             */
            private boolean isexam;
            private boolean iscer;
            private int logId;

            public String getSignIn() {
                return signIn;
            }

            public void setSignIn(String signIn) {
                this.signIn = signIn;
            }

            public String getSignOut() {
                return signOut;
            }

            public void setSignOut(String signOut) {
                this.signOut = signOut;
            }

            public long getSignTimer() {
                return signTimer;
            }

            public void setSignTimer(long signTimer) {
                this.signTimer = signTimer;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getCourse() {
                return course;
            }

            public void setCourse(String course) {
                this.course = course;
            }

            public String getTrainproject() {
                return trainproject;
            }

            public void setTrainproject(String trainproject) {
                this.trainproject = trainproject;
            }

            public boolean isIsexam() {
                return isexam;
            }

            public void setIsexam(boolean isexam) {
                this.isexam = isexam;
            }

            public boolean isIscer() {
                return iscer;
            }

            public void setIscer(boolean iscer) {
                this.iscer = iscer;
            }

            public int getLogId() {
                return logId;
            }

            public void setLogId(int logId) {
                this.logId = logId;
            }
        }
    }
}
