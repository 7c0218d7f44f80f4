package com.zalvibex.widget.entity;

import java.io.Serializable;

/**
 * One related video: its title and description.
 */
public class VideoItem implements Serializable {
    public String title;
    public String describe;
}
