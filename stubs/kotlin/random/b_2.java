/* Stand-in (the served stdlib has no such class): a Random that hands its numbers on to Random.Default. */
package kotlin.random;

public final class b_2 extends Random {
    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }
}
