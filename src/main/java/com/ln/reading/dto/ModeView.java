/*
 * Display mode for GridViewAdapter: GRID picks the tile layout, and LIST picks the list layout
 * with striped rows.
 */
package com.ln.reading.dto;

public enum ModeView {
    LIST, GRID
}
