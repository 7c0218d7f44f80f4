/*
 * Holds the fields Gson reads from an identity-card recognition result. Each JSON key is the
 * card's Chinese label, and each value is a Bean that pairs the recognised text with the box where
 * it was found. Name, nation, sex, address, birth and card number are private behind getters and
 * setters, while the expiry date, issuing office and issue date are public fields read and written
 * directly. A label absent from the JSON leaves its field null, so callers must check it before
 * calling getWords.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

public class BaiduOcrIdCardBean {
    @SerializedName("姓名")
    private Bean name;
    @SerializedName("民族")
    private Bean nation;
    @SerializedName("性别")
    private Bean sex;
    @SerializedName("住址")
    private Bean address;
    @SerializedName("出生")
    private Bean birth;
    @SerializedName("公民身份号码")
    private Bean idCard;
    @SerializedName("失效日期")
    public Bean expiredDate;
    @SerializedName("签发机关")
    public Bean singleOrgan;
    @SerializedName("签发日期")
    public Bean singleDate;

    public Bean getName() {
        return name;
    }

    public void setName(Bean name) {
        this.name = name;
    }

    public Bean getNation() {
        return nation;
    }

    public void setNation(Bean nation) {
        this.nation = nation;
    }

    public Bean getAddress() {
        return address;
    }

    public void setAddress(Bean address) {
        this.address = address;
    }

    public Bean getIdCard() {
        return idCard;
    }

    public void setIdCard(Bean idCard) {
        this.idCard = idCard;
    }

    public Bean getBirth() {
        return birth;
    }

    public void setBirth(Bean birth) {
        this.birth = birth;
    }

    public Bean getSex() {
        return sex;
    }

    public void setSex(Bean sex) {
        this.sex = sex;
    }

    /**
     * One recognised item: words carries the text and location the rectangle, and either stays
     * null when its key is missing.
     */
    public static class Bean {
        @SerializedName("location")
        private Locationbean location;
        @SerializedName("words")
        private String words;

        public Locationbean getLocation() {
            return location;
        }

        public void setLocation(Locationbean location) {
            this.location = location;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        /**
         * Pixel rectangle of an item, given as four ints for its top-left corner plus width and
         * height; a missing key leaves 0, so an all-zero box looks the same as an absent one.
         */
        public static class Locationbean {
            /**
             * top : 88
             * left : 70
             * width : 280
             * height : 60
             */
            @SerializedName("top")
            private int top;
            @SerializedName("left")
            private int left;
            @SerializedName("width")
            private int width;
            @SerializedName("height")
            private int height;

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public int getLeft() {
                return left;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}
