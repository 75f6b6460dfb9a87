/*
 * Holds the message-list response: a list of entries, each with store and customer ids, store
 * name, logo, a time string, a type and a nested message of type and data strings, plus an int
 * count.
 */
package com.lc.kefu.connmodle;

import java.util.ArrayList;

/**
 * Description: 消息列表接口
 */
public class CustomerListModle extends BaseModle {

    public ArrayList<CustomerData>data = new ArrayList<>();

        public class CustomerData{



            public String type;

            public String after_chat_time;

            public String customer_id;

            public String logo;

            public MessageData message;

            public String store_id;

            public String store_name;

            /**
             * Stays 0 unless a value is assigned.
             */
            public int num = 0;



        }

        public class MessageData{

            public String MESSAGE_TYPE;

            public String MESSAGE_DATA;



        }

}
