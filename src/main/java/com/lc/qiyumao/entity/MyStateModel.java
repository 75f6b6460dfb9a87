package com.lc.qiyumao.entity;

/**
 * Answer of my/getInState: the member's merchant admission state (-1 none yet, 0 in review,
 * 1 admitted, 2 refused, 3..5 store frozen, closed or expired) and its message.
 */
public class MyStateModel {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String in_state;
        private String state_msg;

        public String getIn_state() {
            return in_state;
        }

        public String getState_msg() {
            return state_msg;
        }
    }
}
