/*
 * Groups icons under a category code and name with a default icon URL; each Icon holds a code,
 * title, description and URL.
 */
package com.zalvibex.studentapp.entity.http;

import java.util.List;

public class Trafficicon {

    public String CategoryCode;
    public String CategoryName;
    public String DefIconUrl;
    public List<Icon> Icons;

    public class Icon {
        public String Code;
        public String Title;
        public String Desc;
        public String Url;
    }
}
