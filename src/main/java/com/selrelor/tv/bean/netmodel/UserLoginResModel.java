/*
 * Carries the login reply. getData gives the token, the video upload signature, a message and the
 * user info. DataBean and UserInfoBean can each write themselves out as a JSON string with Gson.
 * The token and the three account-binding flags have setters, so they can be changed on the held
 * copy, and the change shows in the next JSON string.
 */
package com.selrelor.tv.bean.netmodel;

import com.google.gson.Gson;
import com.selrelor.tv.bean.PhoneData;
import com.selrelor.tv.bean.UserData;

/**
 * Reply of POST /user/login and GET /user/launch: the token, the video upload signature and the
 * user. Its data is what UserState keeps as the user info.
 */
public class UserLoginResModel extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String videoUploadSign;
        private String msg;
        private UserInfoBean userInfo;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getVideoUploadSign() {
            return videoUploadSign;
        }

        public String getMsg() {
            return msg;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * Serializes the whole DataBean with a new Gson, user info included. The string reflects
         * any setter calls made before it.
         */
        public String toJsonString() {
            return new Gson().toJson(this);
        }

        /**
         * The logged-in user; the fields are those of UserData.
         */
        public static class UserInfoBean extends UserData {

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBio() {
                return bio;
            }

            public int getPid() {
                return pid;
            }

            public PhoneData getPhone() {
                return phone;
            }

            /**
             * Gson names the JSON key after the field isWechatBind, not after this getter, so
             * renaming the getter does not change the output.
             */
            public boolean isIsWechatBind() {
                return isWechatBind;
            }

            public void setIsWechatBind(boolean isWechatBind) {
                this.isWechatBind = isWechatBind;
            }

            public boolean isIsQQBind() {
                return isQQBind;
            }

            public void setIsQQBind(boolean isQQBind) {
                this.isQQBind = isQQBind;
            }

            public boolean isIsWeiboBind() {
                return isWeiboBind;
            }

            public void setIsWeiboBind(boolean isWeiboBind) {
                this.isWeiboBind = isWeiboBind;
            }

            public String toJsonString() {
                return new Gson().toJson(this);
            }
        }
    }
}
