/*
 * Plain data holder: a titled list of per-project groups, each holding an operation type, a name
 * and a list of typed script entries with content.
 */
package com.rennoto.judge.entity.resources;

import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.enums.SCRIPT_TYPE;

import java.util.ArrayList;
import java.util.List;

public class HttpScript {
    public class ScriptItem{
        public String Project;
        public String ProjectName;
        public String Description;
        public SCRIPT_TYPE Type;
        public String Content;
    }

    public class ProjectScript{
        /**
         * Typed as an enum here, while ScriptItem.Project is a plain String.
         */
        public OPERATION_TYPE Project;
        public String ProjectName;
        public List<ScriptItem> Scripts;
    }

    public String Title;
    public ArrayList<ProjectScript> Items;

}
