/*
 * Mutable pair of doubles, with value-based equality, hashing and a debug string.
 */
package unnamed;

public final class ComplexDouble {
   public double real;
   public double imaginary;

   public ComplexDouble(double re, double im) {
      this.real = re;
      this.imaginary = im;
   }

   /**
    * Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches Double.hashCode,
    * so equal objects always hash alike.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComplexDouble)) {
         return false;
      } else {
         ComplexDouble complex = (ComplexDouble) other;
         if (Double.compare(this.real, complex.real) != 0) {
            return false;
         } else {
            return Double.compare(this.imaginary, complex.imaginary) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Real hash times 31 plus imaginary hash. Because the fields are mutable, changing one after
      // the object is stored in a hashed collection loses it there.
      int realHash = Double.hashCode(this.real) * 31;
      int imaginaryHash = Double.hashCode(this.imaginary);
      return realHash + imaginaryHash;
   }

   @Override
   public String toString() {
      double real = this.real;
      double imaginary = this.imaginary;
      StringBuilder builder = new StringBuilder();
      builder.append("ComplexDouble(_real=");
      builder.append(real);
      builder.append(", _imaginary=");
      builder.append(imaginary);
      builder.append(")");
      return builder.toString();
   }
}
