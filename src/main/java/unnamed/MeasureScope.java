package unnamed;

/**
 * Supplies density, size and layout direction to code that measures.
 */
public interface MeasureScope {
    Density getDensity();
    
    long getSize();
    
    AnimationTarget getLayoutDirection();
}
