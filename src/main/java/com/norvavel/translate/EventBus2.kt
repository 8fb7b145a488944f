package com.norvavel.translate

// The code reaches greenrobot's EventBus and its annotation under these names.
typealias EventBus2 = org.greenrobot.eventbus.EventBus
typealias Subscribe = org.greenrobot.eventbus.Subscribe
