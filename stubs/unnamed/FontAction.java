/*
 * Stands in for compose-foundation's internal KeyCommand (text editing commands).
 */
package unnamed;

/**
 * Holds only some of KeyCommand's values, without its editsText property.
 */
public enum FontAction {
    LEFT_CHAR,
    RIGHT_CHAR,
    UP,
    DOWN,
    CENTER,
    PAGE_UP,
    PAGE_DOWN,
    LINE_START,
    LINE_END,
    NEW_LINE,
    TAB,
    DELETE_PREV_CHAR,
    DELETE_NEXT_CHAR,
    COPY,
    PASTE,
    CUT,
    SELECT_ALL,
    UNDO,
    REDO,
    SELECT_LEFT_CHAR,
    SELECT_RIGHT_CHAR,
    SELECT_UP,
    SELECT_DOWN,
    SELECT_PAGE_UP,
    SELECT_PAGE_DOWN,
    SELECT_LINE_START,
    SELECT_LINE_END
}
