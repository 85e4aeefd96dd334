package e.d.b.c.e.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ip implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String second = null;
        int finish = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        while (parcel.dataPosition() < finish) {
            int prefix = parcel.readInt();
            // The low 16 bits of the field header hold the field id
            switch( (char) prefix){
                case '\u0001':
                    first = SafeParcelReader.createString(parcel, prefix);
                    break;

                case '\u0002':
                    second = SafeParcelReader.createString(parcel, prefix);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, prefix);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, finish);
        return new hp(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new hp[i];
    }
}
