/* A small replacement of the B4A runtime for this app. */
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends TextViewWrapper {
}
