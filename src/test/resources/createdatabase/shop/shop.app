application shop

entity Customer {
  name      :: String (id)
  purchases -> Set<Purchase> (inverse=Purchase.customer)
}

entity Purchase {
  total    :: Int
  customer -> Customer
}
