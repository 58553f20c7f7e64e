/*
 * Callback that adapters call to fill a GridViewHolder from item t at the given adapter position.
 */
package com.ln.reading.viewholder;

public interface IBindViewHolder<T> {
    void onBindViewHolder(GridViewHolder holder, T t, int position);
}
