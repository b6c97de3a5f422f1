// Stand-in for lifecycle's observer of a lifecycle owner.
package androidx.lifecycle;

public interface C_2 {
    void m(Object owner);
}
