/*
 * Contract for measuring a node's children into two int arrays, with a default value of 0.
 */
package unnamed;

interface ChildArranger {
    default float getDefaultValue() {
        return 0;
    }
    void  measureChildren(int n,LayoutNode rn,int[] iArr,int[] iArr2);
}
