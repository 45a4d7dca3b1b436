package com.tj.cn.commonutils.utils.filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A filter over the last size samples: once it holds that many, the mean of the middle keep after
 * sorting, the highest and lowest dropped; before that, the mean of what it holds.
 */
public class RecycleQueue {
    private final int size;
    private final int keep;
    private final LinkedList<Double> window = new LinkedList<>();

    public RecycleQueue(int size, int keep) {
        this.size = size;
        this.keep = keep;
    }

    public double autoFilter(double value) {
        window.add(value);
        if (window.size() > size) {
            window.removeFirst();
        }
        List<Double> sorted = new ArrayList<>(window);
        Collections.sort(sorted);
        int drop = sorted.size() < size ? 0 : (size - keep) / 2;
        double sum = 0;
        for (int i = drop; i < sorted.size() - drop; i++) {
            sum += sorted.get(i);
        }
        return sum / (sorted.size() - 2 * drop);
    }
}
