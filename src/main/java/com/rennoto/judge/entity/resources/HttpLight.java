/*
 * Plain data holder: an Assembly list of index/value string pairs and a Base list of items
 * carrying text fields, an audio name and a start-sound flag.
 */
package com.rennoto.judge.entity.resources;

import java.util.List;

public class HttpLight {

    public class lightItem{
        public String Code;
        public String Description;
        public String Title;
        public String Action;
        public String Deduct;
        public String AudioName;
        public boolean BeginSound;
    }


    public class lightAssem{

        public String Index;
        public String Value;
    }

    public List<lightAssem> Assembly;
    public List<lightItem> Base;

}
