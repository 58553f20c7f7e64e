/*
 * Receives the index of a tapped row; ChapterAdapter passes the chapter's list index.
 */
package com.ln.reading.viewholder;

public interface INavigation {
    void onViewClick(int position);
}
