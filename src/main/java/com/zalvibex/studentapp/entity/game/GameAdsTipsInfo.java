/*
 * Holds an image reference and tip text; Mode lacks @Expose, unlike its sibling fields.
 */
package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.Expose;

public class GameAdsTipsInfo {
        @Expose
        public String Image;
        public int Mode;
        @Expose
        public String Tip;
    }
