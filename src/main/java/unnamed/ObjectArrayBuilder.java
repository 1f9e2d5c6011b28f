/*
 * Collects non-null objects into a growable array and passes that array itself to
 * ListPool.fromArray on build. After build the array is marked shared, so the next write goes to a
 * fresh copy instead of the array given to build.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ObjectArrayBuilder {
	public Object[] elements;
	public int size;
	/**
	 * True once build has handed out elements; ensureCapacity clears it by copying.
	 */
	public boolean arrayShared;

	public ObjectArrayBuilder() {
		ArgumentChecks.checkNonNegative(4, "initialCapacity");
		this.elements = new Object[4];
		this.size = 0;
	}

	// Grows by half plus one, or to the next power of two when that is not enough.
	public static int growCapacity(int currentCapacity, int minCapacity) {
		// A negative minimum means the size arithmetic overflowed.
		if (minCapacity < 0) {
			throw new AssertionError("cannot store more than MAX_VALUE elements");
		}
		// From 4 needing 5: 4+2+1 gives 7. From 4 needing 20: 7 is too small, so
		// highestOneBit(19)<<1 gives 32.
		int nextCapacity = currentCapacity + (currentCapacity >> 1) + 1;
		if (nextCapacity < minCapacity) {
			nextCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
		}
		// Growth past Integer.MAX_VALUE wraps negative and is clamped.
		if (nextCapacity < 0) {
			nextCapacity = Integer.MAX_VALUE;
		}
		return nextCapacity;
	}

	public final void add(Object element) {
		append(element);
	}

	public final void append(Object element) {
		// getClass throws NullPointerException for a null element before anything is stored.
		element.getClass();
		ensureCapacity(size + 1);
		elements[size++] = element;
	}

	public final void addAllArray(Object... values) {
		int numElements = values.length;
		ElementChecks.checkElementsNotNull(numElements, values);
		ensureCapacity(size + numElements);
		System.arraycopy(values, 0, elements, size, numElements);
		size += numElements;
	}

	public final void addAllIterable(List values) {
		if (values instanceof Collection coll) {
			ensureCapacity(size + coll.size());
			if (coll instanceof ArrayBackedCollection backed) {
				// The value returned by copyIntoArray becomes the new size.
				size = backed.copyIntoArray(size, elements);
				return;
			}
		}
		for (Object element : values) {
			append(element);
		}
	}

	public final EmptyValue build() {
		arrayShared = true;
		return ListPool.fromArray(size, elements);
	}

	public final void ensureCapacity(int atLeast) {
		if (elements.length < atLeast) {
			elements = Arrays.copyOf(elements, growCapacity(elements.length, atLeast));
			arrayShared = false;
		} else if (arrayShared) {
			// Copying even when capacity suffices keeps later writes out of the array passed to
			// build.
			elements = elements.clone();
			arrayShared = false;
		}
	}
}
