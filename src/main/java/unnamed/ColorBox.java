package unnamed;

/**
 * A box of the palette quantizer's colour space: a run of its sorted colours, with the bounds of
 * their 5-bit channels and the pixels they count.
 */
public final class ColorBox implements Comparable<ColorBox> {
    public final ActivityHolder quantizer;
    public int lowerIndex;
    public int upperIndex;
    public int population;
    public int minRed;
    public int maxRed;
    public int minGreen;
    public int maxGreen;
    public int minBlue;
    public int maxBlue;

    public ColorBox(ActivityHolder quantizer, int lowerIndex, int upperIndex) {
        this.quantizer = quantizer;
        this.lowerIndex = lowerIndex;
        this.upperIndex = upperIndex;
        fitBox();
    }

    /**
     * Counts the 5-bit levels of each channel inclusively: one colour gives 1*1*1 = 1, the whole
     * space 32*32*32 = 32768.
     */
    public int getVolume() {
        return (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1);
    }

    @Override
    public int compareTo(ColorBox other) {
        // Boxes with the smaller volume sort first.
        return Integer.compare(getVolume(), other.getVolume());
    }

    // Recomputes the channel bounds and the population from the colours in the box.
    public void fitBox() {
        // colors holds packed colours over this box's index range; histogram counts pixels for
        // each packed colour.
        int[] colors = (int[]) quantizer.first;
        int[] histogram = (int[]) quantizer.second;
        // Extreme starting bounds so the first colour sets each one; an empty range (lower >
        // upper) leaves them inverted and population 0.
        minRed = minGreen = minBlue = Integer.MAX_VALUE;
        maxRed = maxGreen = maxBlue = Integer.MIN_VALUE;
        population = 0;
        for (int i = lowerIndex; i <= upperIndex; i++) {
            int color = colors[i];
            population += histogram[color];
            // Packed as 5 bits each of red, green and blue: 0x7fff gives 31, 31, 31.
            int red = color >> 10 & 0x1f;
            int green = color >> 5 & 0x1f;
            int blue = color & 0x1f;
            minRed = Math.min(minRed, red);
            maxRed = Math.max(maxRed, red);
            minGreen = Math.min(minGreen, green);
            maxGreen = Math.max(maxGreen, green);
            minBlue = Math.min(minBlue, blue);
            maxBlue = Math.max(maxBlue, blue);
        }
    }
}
