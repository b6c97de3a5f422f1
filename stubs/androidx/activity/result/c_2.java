// Stand-in for the activity-result callback.
package androidx.activity.result;

public interface c_2 {
    void f(Object result);
}
