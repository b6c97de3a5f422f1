// Stand-in for a fragment manager's launch record: the asking fragment's who and its request code.
package androidx.fragment.app;

public class E_2 {
    public final String O;
    public final int P;

    public E_2(String who, int requestCode) {
        this.O = who;
        this.P = requestCode;
    }
}
