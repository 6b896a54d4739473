/*
 * Finds character cluster boundaries with the platform BreakIterator character instance and
 * answers following and preceding queries straight from it.
 */
package text;

import segments.ClusterFinder;

import java.text.BreakIterator;

public final class CharacterBoundaryIterator extends ClusterFinder {
    public final BreakIterator iterator;

    /**
     * The text is copied to a String here, so later edits to a mutable CharSequence are not seen.
     */
    public CharacterBoundaryIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override // segments.ClusterFinder
    public final int following(int offset) {
        return this.iterator.following(offset);
    }

    @Override // segments.ClusterFinder
    public final int preceding(int offset) {
        return this.iterator.preceding(offset);
    }
}
