/*
 * Lets java.text code walk the characters of a CharSequence from 0 up to endIndex through one
 * mutable cursor; the navigation methods move it and return DONE when it sits at endIndex or
 * cannot move further.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
  public final CharSequence text;
  public final int endIndex;
  public int index;

  public CharSequenceIterator(CharSequence text, int endIndex) {
    this.text = text;
    this.endIndex = endIndex;
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone copies shallowly: the clone shares text but keeps its own cursor.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new InternalError();
    }
  }

  @Override
  public final char current() {
    return this.index == this.endIndex ? CharacterIterator.DONE : this.text.charAt(this.index);
  }

  @Override
  public final char first() {
    this.index = 0;
    return this.current();
  }

  @Override
  public final int getBeginIndex() {
    return 0;
  }

  @Override
  public final int getEndIndex() {
    return this.endIndex;
  }

  @Override
  public final int getIndex() {
    return this.index;
  }

  @Override
  public final char last() {
    // An empty range leaves the cursor at 0 and returns DONE.
    if (this.endIndex == 0) {
      this.index = this.endIndex;
      return CharacterIterator.DONE;
    } else {
      this.index = this.endIndex - 1;
      return this.text.charAt(this.index);
    }
  }

  @Override
  public final char next() {
    ++this.index;
    // Clamping keeps index at endIndex, so repeated next calls keep returning DONE.
    if (this.index >= this.endIndex) {
      this.index = this.endIndex;
      return CharacterIterator.DONE;
    } else {
      return this.text.charAt(this.index);
    }
  }

  @Override
  public final char previous() {
    if (this.index <= 0) {
      return CharacterIterator.DONE;
    } else {
      --this.index;
      return this.text.charAt(this.index);
    }
  }

  @Override
  public final char setIndex(int i) {
    // endIndex itself is accepted, after which current returns DONE.
    if (i <= this.endIndex && i >= 0) {
      this.index = i;
      return this.current();
    } else {
      throw new IllegalArgumentException("invalid position");
    }
  }
}
