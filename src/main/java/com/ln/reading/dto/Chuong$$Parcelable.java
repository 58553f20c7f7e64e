/*
 * Wraps a Chuong so it can travel in an Android Parcel. write emits an identity key, and then the
 * chapter string and the marked flag, but the fields go out only for an instance not yet recorded
 * in the IdentityCollection. read consumes the same sequence and returns the already-built
 * instance when a key repeats. CREATOR runs read with a fresh IdentityCollection for each
 * top-level unparcel, and getParcel hands the Chuong back.
 */
package com.ln.reading.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Chuong$$Parcelable
    implements Parcelable, ParcelWrapper<Chuong>
{

    private Chuong chuong$$0;
    public final static Parcelable.Creator<Chuong$$Parcelable> CREATOR = new Creator<Chuong$$Parcelable>() {


        public Chuong$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Chuong$$Parcelable(Chuong$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Chuong$$Parcelable[] newArray(int size) {
            return new Chuong$$Parcelable[size] ; 
        }

    }
    ;

    public Chuong$$Parcelable(Chuong chuong$$2) {
        chuong$$0 = chuong$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(chuong$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly: the key, then chapter, then isMarked as 1 or 0.
     * Writing the same instance a second time within one IdentityCollection emits only its key.
     */
    public static void write(Chuong chuong$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(chuong$$1);
        if ( identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(chuong$$1));
            parcel$$1 .writeString(chuong$$1 .chapter);
            parcel$$1 .writeInt(((chuong$$1 .isMarked)?1 : 0));
        }
    }

    public Chuong getParcel() {
        return chuong$$0;
    }

    /**
     * A key not yet in the map means a new object. A slot is reserved and filled with the empty
     * Chuong before its fields are read, and the object is then stored under the key read from the
     * parcel. A key that is still only reserved belongs to an object whose reading has not
     * finished, and that is reported as an instance loop.
     */
    public static Chuong read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
                if ( identityMap$$1 .isReserved(identity$$1)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                return ((Chuong) identityMap$$1 .get(identity$$1));
            } else {
            int key$$8 = identityMap$$1 .reserve();
            Chuong chuong$$3 = new Chuong();
            identityMap$$1 .put(key$$8
                , chuong$$3);
            chuong$$3 .chapter = parcel$$3 .readString();
            // Any stored value other than 1 reads as false.
            chuong$$3 .isMarked = ((parcel$$3 .readInt()==1)?true:false);
            identityMap$$1 .put(identity$$1, chuong$$3);
            return chuong$$3;
        }
    }

    public int describeContents() {
        return 0;
    }
}
