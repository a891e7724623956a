/*
 * Presents bytes spread over several arrays as one ByteString without copying them first.
 * directory maps a logical position to a segment and to an index inside that segment's array, and
 * getByte, write, both rangeEquals overloads and forEachSegment all read it that way. Operations
 * that need one contiguous array (hex, base64, toString, lowercasing) copy everything through
 * flatten, while hashing, digest and comparison go segment by segment.
 */
package io

import bytestring.Segments
import java.security.MessageDigest

// directory holds each segment's cumulative end offset, followed by each segment's start position in its array.
internal class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {

  /**
   * Allocates and copies size bytes on every call, so each method that delegates through it pays a
   * full copy.
   */
  private fun flatten(): ByteString = ByteString(toByteArray())

  override fun toAsciiLowercase(): ByteString = flatten().toAsciiLowercase()

  override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
    // Starts at the segment Segments.segment gives for offset and appends one Segment for each
    // array range touched, pointing at segments[s] instead of copying it.
    var s = Segments.segment(this, offset)
    var pos = offset
    val limit = pos + byteCount
    while (pos < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val directoryIndex = segments.size + s

      // Example: with directory [3, 8, 2, 0] (sizes 3 and 5, arrays starting at 2 and 0) and pos
      // 4, s is 1 and segmentOffset is 3, so p is 0 + (4 - 3) = 1.
      val p = directory[directoryIndex] + (pos - segmentOffset)
      val l = minOf(limit, segmentSize + segmentOffset) - pos
      // Passed as shared and not owned, because the array still backs this byte string.
      val segment: Segment = Segment(
          segments[s],
          p,
          p + l,
          /* shareToken = */ true,
          /* owner = */ false)

      // Buffer segments form a circular list: the first links to itself, and later ones are pushed
      // after the tail, head.prev.
      if (buffer.head == null) {
        segment.prev = segment
        segment.next = segment
        buffer.head = segment
      } else {
        buffer.head!!.prev!!.push(segment)
      }

      pos += l
      s++
    }

    buffer.size += byteCount
  }

  override fun base64(): String = flatten().base64()

  override fun internalArray(): ByteArray = toByteArray()

  fun toByteArray(): ByteArray {
    val result = ByteArray(size)
    var resultPos = 0
    forEachSegment { segmentData, segmentOffset, segmentSize ->
      segmentData.copyInto(
          destination = result,
          destinationOffset = resultPos,
          startIndex = segmentOffset,
          endIndex = segmentOffset + segmentSize)
      resultPos += segmentSize
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> true
      other is ByteString -> other.size == size && rangeEquals(0, other, 0, size)
      else -> false
    }
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed. The 31-based
   * fold runs over the bytes in logical order, so the result depends only on content and not on
   * how it is split.
   */
  override fun hashCode(): Int {
    val result = hashCode
    if (result != 0) return result

    var hashCode = 1
    forEachSegment { segmentData, segmentOffset, segmentSize ->
      for (i in segmentOffset until segmentOffset + segmentSize) {
        hashCode = 31 * hashCode + segmentData[i]
      }
    }

    this.hashCode = hashCode
    return hashCode
  }

  override fun digest(algorithm: String): ByteString {
    val messageDigest = MessageDigest.getInstance(algorithm)
    forEachSegment { data, offset, byteCount -> messageDigest.update(data, offset, byteCount) }
    return ByteString(messageDigest.digest())
  }

  override fun getSize(): Int = directory[segments.size - 1]

  override fun hex(): String = flatten().hex()

  override fun toString(): String = flatten().toString()

  override fun getByte(pos: Int): Byte {
    checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)

    val segment = Segments.segment(this, pos)
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = segments.size + segment
    val segmentIndex = directory[segmentPos]
    // Example with directory [3, 8, 2, 0]: pos 4 lies in segment 1, which begins at logical 3 and
    // array index 0, so this reads segments[1][1].
    return segments[segment][pos - segmentOffset + segmentIndex]
  }

  override fun rangeEquals(
    offset: Int,
    other: ByteString,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Only this side's bounds are checked here, and other.rangeEquals checks its own. A byteCount
    // of zero skips the loop and returns true.
    if (offset < 0 || offset > size - byteCount) return false
    val limit = offset + byteCount

    var pos = offset
    var rangePos = otherOffset
    var s = Segments.segment(this, offset)
    while (pos < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = segments.size + s
      val segmentIndex = directory[segmentPos]
      // Example: with offset 2, byteCount 4 and directory [3, 8, ...], the first pass compares 1
      // byte from segment 0 and the second compares 3 bytes from segment 1.
      val checkSize = minOf(limit, segmentOffset + segmentSize) - pos
      if (!other.rangeEquals(rangePos, segments[s], segmentIndex + (pos - segmentOffset),
              checkSize)) {
        return false
      }
      pos += checkSize
      rangePos += checkSize
      s++
    }

    return true
  }

  override fun rangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Both ranges are checked here, unlike the ByteString overload, which leaves other's bounds to
    // other.rangeEquals.
    if (offset < 0 || offset > size - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
      return false
    }

    val limit = offset + byteCount

    var pos = offset
    var rangePos = otherOffset
    var s = Segments.segment(this, offset)
    while (pos < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = segments.size + s
      val segmentIndex = directory[segmentPos]
      val checkSize = minOf(limit, segmentOffset + segmentSize) - pos
      if (!arrayRangeEquals(segments[s], segmentIndex + (pos - segmentOffset), other,
              rangePos, checkSize)) {
        return false
      }
      pos += checkSize
      rangePos += checkSize
      s++
    }

    return true
  }

  /**
   * Visits the segments in order and passes each array with its start index and byte count, both
   * read from directory.
   */
  private inline fun forEachSegment(action: (data: ByteArray, offset: Int, byteCount: Int) -> Unit) {
    val segmentCount = segments.size
    var segmentOffset = 0
    var s = 0
    while (s < segmentCount) {
      val segmentOffset2 = directory[s]
      val segmentSize = segmentOffset2 - segmentOffset
      val segmentPos = segmentCount + s
      val segmentIndex = directory[segmentPos]
      action(segments[s], segmentIndex, segmentSize)
      segmentOffset = segmentOffset2
      ++s
    }
  }
}
