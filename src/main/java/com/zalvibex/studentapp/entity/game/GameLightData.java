/*
 * Holds lighting data as two lists: Base entries, each with action, deduction, description, title
 * and code text, and Assembly entries that pair an index with a value.
 */
package com.zalvibex.studentapp.entity.game;

import java.util.List;

public class GameLightData {

    public List<LightItem> Base;

    public List<LightAssem> Assembly;

    public class LightItem {
        public String Action;
        public String Deduct;
        public String Description;
        public String Title;
        public String Code;

    }

    public class LightAssem {
        public String Index;
        public String Value;
    }
}
