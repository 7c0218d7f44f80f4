/*
 * Build(url) starts a Builder whose title, definition and resolution setters each return it for
 * chaining; build() copies every field into a final video source.
 */
package org.song.videoplayer;

/*
 * Stand-in for org.song.videoplayer.QSVideo (QSVideoView, not served here): one video source with
 * its title, definition and resolution names, made through Build(url)...build().
 */
public class QSVideo {
    private final String url;
    private final String title;
    private final String definition;
    private final String resolution;

    private QSVideo(Builder builder) {
        url = builder.url;
        title = builder.title;
        definition = builder.definition;
        resolution = builder.resolution;
    }

    public static Builder Build(String url) {
        return new Builder(url);
    }

    public String url() {
        return url;
    }

    public static class Builder {
        private final String url;
        private String title = "";
        private String definition = "";
        private String resolution = "";

        Builder(String url) {
            this.url = url;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder definition(String definition) {
            this.definition = definition;
            return this;
        }

        public Builder resolution(String resolution) {
            this.resolution = resolution;
            return this;
        }

        public QSVideo build() {
            return new QSVideo(this);
        }
    }
}
