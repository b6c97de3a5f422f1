/*
 * Records a result and marks completion; a null result still counts as complete.
 */
package tasks;

public class ResultSource {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
