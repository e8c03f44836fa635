/*
 * Builds one HyperLogLog++ sketch over all string values passed to process, which emits nothing
 * per row, then endPartition emits a single OutputRow holding the serialized sketch.
 */
package com.evdenia.agentudfs;

import com.google.zetasketch.HyperLogLogPlusPlus;

import java.util.stream.Stream;

class HLPPCountStringsSketch {
    private final HyperLogLogPlusPlus<String> _hll;

    public HLPPCountStringsSketch() {
        _hll = new HyperLogLogPlusPlus.Builder().buildForStrings();
    }

    public static Class getOutputClass() {
        return OutputRow.class;
    }

    public Stream<OutputRow> process(String inputValue) {
        // Null is mapped to the empty string, so all nulls count as one distinct value.
        _hll.add(inputValue != null ? inputValue : "");
        return Stream.empty(); // Emit the sketch at the end
    }

    public Stream<OutputRow> endPartition() {
        return Stream.of(new OutputRow(_hll.serializeToByteArray()));
    }
}
