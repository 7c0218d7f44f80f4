/*
 * Gson parses a subject syllabus into three parts with lowercase keys. The params key holds
 * simulator switches and a plan URL. The subject key holds a status and progress items, each with
 * a finished value, a standard and a unit. The chapter key holds a tree that goes from chapters to
 * sections to subsections, where each subsection carries a vID. ProgressBean and SubSectionData
 * each add a flag with a setter, check and play. These flags are not in the response, so a UI can
 * keep selection and playing state on the parsed objects. All nested classes are static and
 * Serializable.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The syllabus of a subject: its progress items, its chapters and the plan's settings.
 */
public class TeachSyncSyllabusData implements Serializable {
    @SerializedName("params")
    private Paramsbean params;
    @SerializedName("subject")
    private SubjectBean subject;
    @SerializedName("chapter")
    private List<ChapterBean> chapter;

    public Paramsbean getParams() {
        return params;
    }

    public SubjectBean getSubject() {
        return subject;
    }

    public List<ChapterBean> getChapter() {
        return chapter;
    }

    public static class Paramsbean implements Serializable {
        /**
         * Two separate simulator switches, one keyed plain and one keyed with the s3 prefix; this
         * class does not combine them.
         */
        @SerializedName("enabledSimulator")
        private boolean enabledSimulator;
        @SerializedName("s3enabledSimulator")
        private boolean s3enabledSimulator;
        @SerializedName("planUrl")
        private String planUrl;

        public boolean isEnabledSimulator() {
            return enabledSimulator;
        }

        public boolean isS3enabledSimulator() {
            return s3enabledSimulator;
        }

        public String getPlanUrl() {
            return planUrl;
        }
    }

    /**
     * The status is raw text, and progress lists the items, each with its own standard.
     */
    public static class SubjectBean implements Serializable {
        @SerializedName("status")
        private String status;
        @SerializedName("progress")
        private List<ProgressBean> progress;

        public String getStatus() {
            return status;
        }

        public List<ProgressBean> getProgress() {
            return progress;
        }

        public static class ProgressBean implements Serializable {
            @SerializedName("title")
            private String title;
            /**
             * The finshed value is a string, while standard is an int, so comparing them needs a
             * parse first.
             */
            @SerializedName("finshed")
            private String finshed;
            @SerializedName("standard")
            private int standard;
            @SerializedName("unit")
            private String unit;
            /**
             * Not mapped to a response key under its own name, so it stays false until setCheck is
             * called.
             */
            private boolean check;

            public String getTitle() {
                return title;
            }

            public String getFinshed() {
                return finshed;
            }

            public int getStandard() {
                return standard;
            }

            public String getUnit() {
                return unit;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * Top level of the tree. Chapters hold sections in children, and each section holds
     * subsections in its own children list.
     */
    public static class ChapterBean implements Serializable {
        @SerializedName("title")
        private String title;
        /**
         * The getter for this boolean is isiSCertificate, named from the field as it stands.
         */
        @SerializedName("iSCertificate")
        private boolean iSCertificate;
        @SerializedName("children")
        private List<SectionData> children;

        public String getTitle() {
            return title;
        }

        public boolean isiSCertificate() {
            return iSCertificate;
        }

        public List<SectionData> getChildren() {
            return children;
        }

        public static class SectionData implements Serializable {
            @SerializedName("title")
            private String title;
            @SerializedName("section")
            private String section;
            /**
             * An int, unlike the boolean flags above, so an absent key reads as 0.
             */
            @SerializedName("iSRequired")
            private int iSRequired;
            @SerializedName("children")
            private List<SubSectionData> children;

            public String getTitle() {
                return title;
            }

            public String getSection() {
                return section;
            }

            public int getISRequired() {
                return iSRequired;
            }

            public List<SubSectionData> getChildren() {
                return children;
            }

            /**
             * Leaf of the tree. Its vID identifies the subsection's video, and play is local
             * state.
             */
            public static class SubSectionData implements Serializable {
                @SerializedName("title")
                private String title;
                @SerializedName("vID")
                private String vID;
                /**
                 * Gson only sets this flag if a "play" key appears, so it starts false. setPlay
                 * marks an item as playing, and a caller that wants only one item playing must
                 * clear the others itself.
                 */
                private boolean play;

                public String getTitle() {
                    return title;
                }

                public String getVID() {
                    return vID;
                }

                public boolean isPlay() {
                    return play;
                }

                public void setPlay(boolean play) {
                    this.play = play;
                }
            }
        }
    }
}
