package com.norvavel.translate;

/** The report SDK's JsonRequest answer under the name its config callbacks implement. */
public interface ResponseCallback extends ResultCallback8 {
}
