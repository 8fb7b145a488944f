/*
 * Wraps a nested Message with a result code, text and server time. Both toString methods print the
 * fields inline, and string concatenation shows an unset message as null.
 */
package com.raltevo.simple.verifyphonenum.bean;

public class OneKeyLoginResultBean {

    @Override
    public String toString() {
        return "OneKeyLoginResultBean{" +
                "message=" + message +
                '}';
    }

    public Message message;

    public static class Message {

        @Override
        public String toString() {
            return "Message{" +
                    "code=" + code +
                    ", messageInfo='" + messageInfo + '\'' +
                    ", serverTime=" + serverTime +
                    '}';
        }

        public int code;
        public String messageInfo;
        public long serverTime;
    }
}
