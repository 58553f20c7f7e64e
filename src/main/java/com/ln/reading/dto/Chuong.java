/*
 * Plain chapter record holding a title and whether it is marked. The fields are package-private so
 * the Parcel wrapper in this package can read and write them directly.
 */
package com.ln.reading.dto;

import org.parceler.Parcel;

@Parcel
public class Chuong {
   String chapter;
   boolean isMarked;

}
