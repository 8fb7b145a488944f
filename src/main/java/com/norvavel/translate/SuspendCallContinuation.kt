package com.norvavel.translate
