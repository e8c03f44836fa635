/*
 * Builds one sketch per argument by feeding its comma-separated values to a fresh handler. It
 * prints each sketch as Base64, then prints the Base64 merge of all of them.
 */
package com.evdenia.agentudfs;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

// Stands in for the warehouse host: each argument is one partition of comma-separated values.
class Example {
    public static void main(String[] args) {
        List<String> sketches = new ArrayList<>();
        for (String partition : args) {
            HLPPCountStringsSketch handler = new HLPPCountStringsSketch();
            // Limit -1 keeps trailing empty values, so "a,," yields "a" and two empty strings.
            for (String value : partition.split(",", -1)) {
                handler.process(value);
            }
            handler.endPartition().forEach(row -> sketches.add(Base64.getEncoder().encodeToString(row.sketch)));
        }
        sketches.forEach(System.out::println);
        // The merge takes the same Base64 strings that were printed above.
        System.out.println(Base64.getEncoder().encodeToString(new HLPPMerge().merge(sketches.toArray(new String[0]))));
    }
}
