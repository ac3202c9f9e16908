application shop

entity Person {
  age      :: Int
  fullname :: String
  city     :: String
}
