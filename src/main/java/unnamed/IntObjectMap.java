/*
 * Read side of an open-addressing table from int keys to objects, with one metadata byte per slot
 * packed eight to a long and probed eight slots at a time using bit tricks. A lookup hashes the
 * key, uses the low 7 bits as a tag to match against metadata bytes and the upper bits to pick a
 * start slot, and confirms each candidate against keys. equals, hashCode and toString walk the
 * metadata one long at a time and visit only slots whose byte has its top bit clear. Nothing here
 * writes the fields; lookups need mask to be one less than a power-of-two slot count, and an empty
 * slot must exist for probing to end.
 */
package unnamed;

public abstract class IntObjectMap {

    public final boolean containsKey(int key) {
        int hash1 = Integer.hashCode(key);
        int hash = hash1 * 0xcc9e2d51;
        int h2 = hash ^ (hash << 16);
        int h2Value = h2 & 127;
        int capacityMask = this.mask;
        // For example, with mask 63 the start slot is the bits above the tag, reduced to the range
        // 0 to 63.
        int index = (h2 >>> 7) & capacityMask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            // Reads the eight metadata bytes starting at index, even when they span two longs.
            // When shift is 0, the term -shift>>63 is 0 and masks out the second long, because a
            // Java shift by 64 would leave it unchanged; for any other shift it is all ones.
            long group = metadata[groupIndex] >>> shift
                    | metadata[groupIndex + 1] << (64 - shift) & (-(long) shift >> 63);
            // Multiplying the tag by 0x0101010101010101 copies it into all eight bytes, and XOR
            // turns each matching byte to zero. The next line flags the zero bytes; false flags
            // are possible above a real match, and the key comparison filters them out.
            long mask = h2Value * 0x101010101010101L ^ group;
            long examine = ~mask & (mask - 0x101010101010101L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (examine != 0) {
                    // The trailing zero count divided by 8 gives the byte offset of the lowest
                    // flagged candidate within the group.
                    slot = (((Long.numberOfTrailingZeros(examine) >> 3) + index) & capacityMask);
                    if (this.keys[slot] != key) {
                        // Clears the lowest flag so the next candidate in the same group is tried.
                        examine &= (examine - 1);
                        continue;
                    }
                } else {
                    // no empty slot in this group yet: probe the next one
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0) {
                        // Probing moves by 8, then 16, then 24 slots, and so on. Starting at 5
                        // with mask 63, the following groups begin at 13, 29 and then 53.
                        step += 8;
                        index = (index + step) & capacityMask;
                        break;
                    }
                    // The group had an empty byte and no matching key, so the key is absent and
                    // probing stops here.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Same probe as containsKey. A null result means either that the key is missing or that it
     * maps to null, and containsKey tells the two apart.
     */
    public final Object get(int key) {
        int hash1 = Integer.hashCode(key);
        int hash = hash1 * 0xcc9e2d51;
        int h2 = hash ^ (hash << 16);
        int h2Value = h2 & 127;
        int capacityMask = this.mask;
        int index = (h2 >>> 7) & capacityMask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long group = metadata[groupIndex] >>> shift
                    | metadata[groupIndex + 1] << (64 - shift) & (-(long) shift >> 63);
            long mask = h2Value * 0x101010101010101L ^ group;
            long examine = ~mask & (mask - 0x101010101010101L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (examine != 0) {
                    slot = (((Long.numberOfTrailingZeros(examine) >> 3) + index) & capacityMask);
                    if (this.keys[slot] != key) {
                        examine &= (examine - 1);
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0) {
                        step += 8;
                        index = (index + step) & capacityMask;
                        break;
                    }
                    slot = -1;
                }
                return (slot >= 0) ? this.values[slot] : null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntObjectMap)) {
            return false;
        }
        IntObjectMap that = (IntObjectMap) other;
        // The sizes are checked first, so finding every entry of this map in the other one is
        // enough to prove both maps hold the same entries.
        if (that.size != this.size) {
            return false;
        }

        int[] k = this.keys;
        Object[] v = this.values;
        long[] m = this.metadata;
        int lastIndex = m.length - 2;
        int g = 0;
        if (lastIndex >= 0) {
            while (true) {
                long group = m[g];
                // A long is skipped when every byte has its top bit set and its lowest bit clear,
                // meaning it has no slot to visit.
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // This gives 8 for every long before lastIndex and 7 at lastIndex. Since g
                    // minus lastIndex is negative until then, its complement is non-negative and
                    // shifts to 0. The final long of metadata is never walked.
                    int bitCount = 8 - (~(g - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; ++i) {
                        if ((group & 0xff) < 128) {
                            int index = (g << 3) + i;
                            int key = k[index];
                            Object value = v[index];
                            if (value == null) {
                                // A null value matches only if the other map also has the key with
                                // a null value; a missing key also returns null from get, which is
                                // why containsKey is needed.
                                if (that.get(key) != null || !that.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(that.get(key))) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    } else if (g == lastIndex) {
                        break;
                    } else {
                        g += 1;
                    }
                } else {
                    if (g == lastIndex) {
                        break;
                    } else {
                        g += 1;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int[] k = this.keys;
        Object[] v = this.values;
        long[] m = this.metadata;
        int lastIndex = m.length - 2;
        int g = 0;
        int result = 0;
        if (lastIndex >= 0) {
            while (true) {
                long group = m[g];
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitCount = 8 - (~(g - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; ++i) {
                        if ((group & 0xff) < 128) {
                            int index = (g << 3) + i;
                            int key = k[index];
                            Object value = v[index];
                            // A key and value pair contributes its key hash XOR its value hash,
                            // with null counting as 0. Summing these makes the result independent
                            // of slot order, so equal maps with different layouts hash alike.
                            result += Integer.hashCode(key) ^ (value != null ? value.hashCode() : 0);
                        }
                        group >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    } else if (g == lastIndex) {
                        break;
                    } else {
                        g += 1;
                    }
                } else {
                    if (g == lastIndex) {
                        break;
                    } else {
                        g += 1;
                    }
                }
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder("{");
        int[] k = this.keys;
        Object[] v = this.values;
        long[] m = this.metadata;
        int lastIndex = m.length - 2;
        int g = 0;
        int added = 0;
        if (lastIndex >= 0) {
            while (true) {
                long group = m[g];
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitCount = 8 - (~(g - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; ++i) {
                        if ((group & 0xff) < 128) {
                            int index = (g << 3) + i;
                            int key = k[index];
                            Object value = v[index];
                            s.append(key);
                            s.append("=");
                            // A value that is the map itself prints as (this), which avoids
                            // endless recursion.
                            s.append((value == this) ? "(this)" : value);
                            added += 1;
                            // The separator is appended only while entries remain, so two entries
                            // print as {1=a, 2=b} in slot order.
                            if (added < this.size) {
                                s.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    } else if (g == lastIndex) {
                        break;
                    } else {
                        g += 1;
                    }
                } else {
                    if (g == lastIndex) {  break;  } 
                    else { g += 1; }
                }
            }
        }

        return s.append('}').toString();
    }

    public int[] keys;
    /**
     * Holds one byte per slot, eight per long; a byte below 128 marks a full slot and holds that
     * slot's 7-bit tag.
     */
    public long[] metadata;
    public Object[] values;
    public int size;
    /**
     * Bitwise-ANDed with every probe index, so it must equal the slot count minus one.
     */
    public int mask;
}
