/*
 * Plain data holder nesting a titled list of projects, each with name, title, code and a list of
 * scored deduction entries.
 */
package com.rennoto.judge.entity.resources;

import java.util.ArrayList;

public class HttpDeduct {

    public class Deduct{
        public String Title;
        public String Code;
        public int Score;
    }

    public class ProjectItem
    {
        public String Name;
        public String Title;
        public String Code;
        public ArrayList<Deduct> Items;
    }

    public String Title;
    public ArrayList<ProjectItem> Items;
}
