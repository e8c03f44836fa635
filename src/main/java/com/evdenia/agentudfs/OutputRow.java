/*
 * Carries one serialized sketch as the single output column.
 */
package com.evdenia.agentudfs;

class OutputRow {
    public final byte[] sketch;

    public OutputRow(byte[] outputValue) {
        this.sketch = outputValue;
    }
}
