/* A small replacement of the B4A runtime for this app: a list of values. */
package anywheresoftware.b4a.objects.collections;

public class List {
    public final java.util.List<Object> list;

    public List(java.util.List<Object> list) {
        this.list = list;
    }
}
