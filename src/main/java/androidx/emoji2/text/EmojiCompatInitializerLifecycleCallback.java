/*
 * Implements the e_2 lifecycle interface, supplying only a resume handler that never returns
 * normally.
 */
package androidx.emoji2.text;

class EmojiCompatInitializerLifecycleCallback implements androidx.lifecycle.e_2 {
    // Always fails with a NullPointerException.
    @Override
    public final void onResume() {
        throw null;
    }
}
