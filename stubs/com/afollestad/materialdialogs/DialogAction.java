package com.afollestad.materialdialogs;

/* Stand-in for material-dialogs' DialogAction (served only on the old support library): which button was pressed. */
public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
