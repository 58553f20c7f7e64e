/*
 * Wraps a Truyen so it can pass through an Android Parcel. write emits an identity key, and then
 * the book's eight fields, but the fields go out only for an instance not yet recorded in the
 * IdentityCollection. read consumes the same sequence and returns the earlier instance when a key
 * repeats, so one Truyen written twice within a collection comes back as one object. getParcel
 * returns the wrapped Truyen.
 */
package com.ln.reading.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Truyen$$Parcelable
    implements Parcelable, ParcelWrapper<Truyen>
{

    private Truyen truyen$$0;
    public final static Parcelable.Creator<Truyen$$Parcelable> CREATOR = new Creator<Truyen$$Parcelable>() {


        // Each top-level unparcel gets its own IdentityCollection, so keys never carry over
        // between parcels.
        public Truyen$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Truyen$$Parcelable(Truyen$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Truyen$$Parcelable[] newArray(int size) {
            return new Truyen$$Parcelable[size] ; 
        }

    }
    ;

    public Truyen$$Parcelable(Truyen truyen$$2) {
        truyen$$0 = truyen$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(truyen$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The order is a contract with read: key, theloai, thumb, totalPage, chapterCount, id, isFull
     * as 1 or 0, title, tacgia. A new field must go at the same place in both methods.
     */
    public static void write(Truyen truyen$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(truyen$$1);
        if ( identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(truyen$$1));
            parcel$$1 .writeString(truyen$$1 .theloai);
            parcel$$1 .writeInt(truyen$$1 .thumb);
            parcel$$1 .writeInt(truyen$$1 .totalPage);
            parcel$$1 .writeInt(truyen$$1 .chapterCount);
            parcel$$1 .writeInt(truyen$$1 .id);
            parcel$$1 .writeInt(((truyen$$1 .isFull)?1 : 0));
            parcel$$1 .writeString(truyen$$1 .title);
            parcel$$1 .writeString(truyen$$1 .tacgia);
        }
    }

    public Truyen getParcel() {
        return truyen$$0;
    }

    /**
     * For a new key, a slot is reserved and filled with the empty Truyen before any field is read.
     * The object is then stored under the key read from the parcel. Meeting a key that is still
     * only reserved means that object's reading has not finished, so reading stops with a
     * ParcelerRuntimeException.
     */
    public static Truyen read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
                if ( identityMap$$1 .isReserved(identity$$1)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                return ((Truyen) identityMap$$1 .get(identity$$1));
            } else {
            int key$$8 = identityMap$$1 .reserve();
            Truyen truyen$$3 = new Truyen();
            identityMap$$1 .put(key$$8
                , truyen$$3);
            truyen$$3 .theloai = parcel$$3 .readString();
            truyen$$3 .thumb = parcel$$3 .readInt();
            truyen$$3 .totalPage = parcel$$3 .readInt();
            truyen$$3 .chapterCount = parcel$$3 .readInt();
            truyen$$3 .id = parcel$$3 .readInt();
            // Any stored value other than 1 gives false.
            truyen$$3 .isFull = ((parcel$$3 .readInt()==1)?true:false);
            truyen$$3 .title = parcel$$3 .readString();
            truyen$$3 .tacgia = parcel$$3 .readString();
            identityMap$$1 .put(identity$$1, truyen$$3);
            return truyen$$3;
        }
    }

    public int describeContents() {
        return 0;
    }
}
