/*
 * Holds a chat-log response: a list of entries, each with id and type strings and a nested message
 * of id, type, data and voice-time strings.
 */
package com.lc.kefu.connmodle;

import java.util.ArrayList;

/**
 * 聊天日志
 */
public class ChatLogListModle extends BaseModle {



    /**
     * Starts as an empty list, so a new instance reports no entries rather than null.
     */
    public ArrayList<ChatLogData> data = new ArrayList<>();

        public class ChatLogData{

            public String id;

            public MeesageData message;

            public String type;



        }

        public class MeesageData{

            public String MESSAGE_ID;

            public String MESSAGE_TYPE;

            public String MESSAGE_DATA;

            public String VOICE_TIME;


        }

}
