/*
 * Decodes base64 serialized sketches, builds a sketch from the first, merges each later one into
 * it, and returns the merged sketch serialized.
 */
package com.evdenia.agentudfs;

import com.google.zetasketch.HyperLogLogPlusPlus;

import java.util.Base64;

class HLPPMerge {
    // Merge N base64 sketches and return the merged serialized sketch
    public byte[] merge(String[] sketches) {
        HyperLogLogPlusPlus hll = null;
        for (String sketch : sketches) {
            if (hll == null) {
                hll = HyperLogLogPlusPlus.forProto(Base64.getDecoder().decode(sketch));
            } else {
                hll.merge(Base64.getDecoder().decode(sketch));
            }
        }
        // An empty array leaves hll null, so this line throws NullPointerException.
        return hll.serializeToByteArray();
    }
}
