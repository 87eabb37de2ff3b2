// Stands for the androidx data-binding runtime (databinding-runtime): ObservableFloat.
package androidx.databinding;

public class ObservableFloat extends BaseObservable {
    /**
     * Unlike the library's ObservableFloat, this stub is not Parcelable or Serializable.
     */
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
