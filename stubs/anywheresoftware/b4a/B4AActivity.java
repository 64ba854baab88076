/* A small replacement of the B4A runtime for this app: what an activity offers to its wrapper. */
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
