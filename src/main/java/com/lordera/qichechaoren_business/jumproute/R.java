package com.lordera.qichechaoren_business.jumproute;

public final class R {
}
