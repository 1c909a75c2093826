/*
 * Implementers put their resume work in onResume, which takes and returns nothing.
 */
package androidx.lifecycle;

/**
 * A callback told when its lifecycle resumes.
 */
public interface e_2 {
    void onResume();
}
