package e.d.b.c.e.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class ip implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String second = null;
        int finish = e.d.b.a.a.b.z(parcel);
        String first = null;
        while (parcel.dataPosition() < finish) {
            int prefix = parcel.readInt();
            // The low 16 bits of the field header hold the field id
            switch( (char) prefix){
                case '\u0001':
                    first = e.d.b.a.a.b.f(parcel, prefix);
                    break;

                case '\u0002':
                    second = e.d.b.a.a.b.f(parcel, prefix);
                    break;
                default:
                    e.d.b.a.a.b.y(parcel, prefix);
                    break;
            }
        }
        e.d.b.a.a.b.j(parcel, finish);
        return new hp(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new hp[i];
    }
}
